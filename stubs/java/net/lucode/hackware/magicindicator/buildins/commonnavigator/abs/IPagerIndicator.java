/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator, not served by any
 * registry here): only the members this app calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A mark sliding under the titles. The app's adapter returns none, and this stand-in's navigator
 * draws none.
 */
public interface IPagerIndicator {
}
