package app.cutout;

/**
 * Cutout of the matched brand from Android P on, read through the platform's DisplayCutout.
 */
public class ConfigCutoutProvider extends PieCutoutProvider {
}
