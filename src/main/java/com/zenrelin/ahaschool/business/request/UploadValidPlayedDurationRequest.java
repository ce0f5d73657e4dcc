/*
 * Request carrying a single played duration as a long count of seconds.
 */
package com.zenrelin.ahaschool.business.request;

public class UploadValidPlayedDurationRequest extends BusinessRequest {

	public long play_seconds;

}
