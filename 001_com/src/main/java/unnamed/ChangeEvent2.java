package unnamed;

public class ChangeEvent2 {
	public String name;
	public LatticeConfidence confidence;
	public ChangeEvent2(String string, LatticeConfidence confidence2) {
		name = string;
		confidence = confidence2;
	}

}
