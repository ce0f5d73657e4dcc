// Stand-in for the Lebo Hpplay cast SDK (not served): connection events of a receiver.
package com.hpplay.callback;

public interface ConnectStateCallback {
    void onConnectError();

    void onConnected();

    void onConnectionBusy();

    void onDisConnect();
}
