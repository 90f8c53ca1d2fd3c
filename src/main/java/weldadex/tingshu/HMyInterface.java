package weldadex.tingshu;

/**
 * Told by zenlevel.LConstants when a reward video has been watched to the end.
 */
public interface HMyInterface {
	void sayYourName();
}
