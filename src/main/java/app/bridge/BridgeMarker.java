package app.bridge;

/**
 * Marks an object whose public methods (taking the call's params and a MessageCallback) the page's
 * JS bridge may call by name.
 */
public interface BridgeMarker {
}
