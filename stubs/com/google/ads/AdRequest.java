/* A plain stand-in for the ads SDK (com.google.ads), which no registry serves: a request for an ad. */
package com.google.ads;

public class AdRequest {

	/** Why no ad came; the stand-in always finds one. */
	public enum ErrorCode {
	}
}
