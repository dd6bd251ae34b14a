/*
 * State only: one static manager slot shared by every subclass, and a per-instance role name.
 */
package com.evveza.common;

/**
 * Base of the channel SDK managers: the one shared instance of the channel in this build, and the
 * role name the game reports.
 */
public class CommonSdkManager {
	protected static CommonSdkManager mSharedManager = null;
	protected String roleName;
}
