/*
 * Turns beacon ranging on when a monitored region is entered and off when it is left, through the
 * handler's beaconManager; a RemoteException from either call is logged and not rethrown.
 */
package com.bellavio.service;

import android.os.RemoteException;

import com.bellavio.util.Logger;

import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.Region;

class BeaconMonitorListener implements MonitorNotifier {

	final UnhandledExceptionHandler handler;

	BeaconMonitorListener(UnhandledExceptionHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public void didEnterRegion(Region region) {
		try {
			handler.beaconManager.startRangingBeaconsInRegion(region);
		} catch (RemoteException e) {
			Logger.error("UnhandledExceptionHandler", e);
		}
	}

	@Override
	public void didExitRegion(Region region) {
		try {
			// Ranging is stopped for the handler's own region field, not for the region argument
			// passed in.
			handler.beaconManager.stopRangingBeaconsInRegion(handler.region);
		} catch (RemoteException e) {
			Logger.error("UnhandledExceptionHandler", e);
		}
	}

	@Override
	public void didDetermineStateForRegion(int state, Region region) {
		
	}
}
