// Stand-in for the Alibaba Cloud device-security SDK (a device-risk service not rebuilt): the device token type the app's service takes.
package net.security.device.api;

public class SecurityToken {
}
