// Stand-in for Fabric's kit type (crash reporting is not served): see README, "Stand-ins".
package io.fabric.sdk.android;

public abstract class Kit {
}
