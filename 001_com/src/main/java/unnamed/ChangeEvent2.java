package unnamed;

public class ChangeEvent2 {
	public String name;
	public LatticeConfidence confidence;
	public ChangeEvent2(String name, LatticeConfidence confidence) {
		this.name = name;
		this.confidence = confidence;
	}

}
