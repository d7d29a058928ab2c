/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixvera.anyoneuser.ui.home.activity;

public final class WholeHousIsDecoratedEightActivity$$ExternalSyntheticBackport0 {
}
