// Stand-in for the Tencent GDT (YLH) ad SDK (a service not rebuilt): a loaded ad's data.
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();
}
