// Stand-in for the Vivo union SDK (not served): a plain no-op; no payment is made.
package com.vivo.unionsdk.open;

/** Hears the result of a Vivo payment; no result comes from this stand-in. */
public interface VivoPayCallback {
}
