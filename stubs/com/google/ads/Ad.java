/* A plain stand-in for the ads SDK (com.google.ads), which no registry serves: what a banner and an interstitial both are. */
package com.google.ads;

public interface Ad {
}
