/*
 * Name and version contract that the plugin service interfaces extend.
 */
package app.config6;

public interface PluginInfo {
    String getName();
    String getVersion();
}
