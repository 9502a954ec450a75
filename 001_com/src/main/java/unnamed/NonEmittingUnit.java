package unnamed;

/**
 * A senone that emits no observation of its own. HmmModel marks a model holding one with "@".
 */
public interface NonEmittingUnit extends Scored {
}
