/*
 * Android activity that adds nothing of its own and relies entirely on Capacitor's BridgeActivity.
 */
package de.mivoro.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
