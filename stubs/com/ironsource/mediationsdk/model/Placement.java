/*
 * Stand-in for the IronSource SDK's reward placement, which is not served.
 */
package com.ironsource.mediationsdk.model;

public class Placement {
}
