package photo;

/**
 * The phone-optimize product's manager, registered under its product key at start.
 */
public class PhotoManager {
}
