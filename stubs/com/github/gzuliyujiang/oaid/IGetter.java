// Stand-in for the gzuliyujiang OAID library (not served): a device-id helper working from what
// Android offers.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
