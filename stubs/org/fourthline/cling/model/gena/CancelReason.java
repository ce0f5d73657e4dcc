// Stand-in for the Cling UPnP library (not served): why a subscription ended (none ends on this
// build: none is established).
package org.fourthline.cling.model.gena;

/**
 * Empty here; Cling's enum has values such as EXPIRED.
 */
public enum CancelReason {
}
