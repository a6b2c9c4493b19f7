/*
 * Turns beacon sightings into attendance events for the bound beacon involved. Callers report each
 * sighting through meetAnchorBeacon or meetBindedBeacon, and the singleton remembers the last
 * beacon seen and when it was seen. Moving from a bound beacon to the anchor within the session
 * window raises an EXIT for that bound beacon, while moving from the anchor to a bound beacon
 * raises an ENTER for the new one. Each event is sent at once when 3G or Wi-Fi is connected and is
 * otherwise queued in AttendanceStore. reportAttendanceWhenNetworkOn resends the queue, and
 * onReportAttendanceSuccess removes each acknowledged record.
 */
package com.bellavio.util;

import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.protobuf.PubEnumProto;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class AttendanceManager
{
	private final String TAG = "AttendanceManager";
	
	/**
	 * Compared with equalsIgnoreCase, so a stored UUID in any letter case counts as the anchor.
	 */
	public static final String ANCHOR_UBEAN_UUID = "f0f0f0f0f0f0f0f0f0f0f0f0f0f0f0f0";
	
	/**
	 * Last beacon met, null until the first sighting; that first sighting of either kind only
	 * records it and raises no event.
	 */
	private String currentBeacon;
	/**
	 * Guards each read or change of AttendanceStore made here; the beacon and time fields are not
	 * held under it.
	 */
	private final ReentrantLock lock = new ReentrantLock();
	
	/**
	 * 12 h is 43,200,000 ms; a transition after a longer gap is recorded but not reported.
	 */
	private final long SESSION_INTERVAL_MILLIS = 12 * 60 * 60 * 1000;
	private long lastMeetTime;
	
	private static AttendanceManager sInstance;
	
	/**
	 * Creates the instance lazily on first call, without synchronization.
	 */
	public static AttendanceManager instance()
    {
        if (sInstance == null)
        {
            sInstance = new AttendanceManager();
        }
        return sInstance;
    }
	
	private AttendanceManager()
	{
	}
	
	public void meetAnchorBeacon()
	{
		final long currentTime = System.currentTimeMillis();
		
		if (currentBeacon == null)
		{
			currentBeacon = ANCHOR_UBEAN_UUID;
			lastMeetTime = currentTime;
		}
		else
		{
			// Only a bound-to-anchor move counts, so seeing the anchor twice in a row raises
			// nothing. Example: a bound beacon at 08:00 and then the anchor at 17:00 is a 9 h gap,
			// under 12 h, so EXIT is raised for the bound beacon.
			if (!ANCHOR_UBEAN_UUID.equalsIgnoreCase(currentBeacon) && currentTime - lastMeetTime < SESSION_INTERVAL_MILLIS)
			{
				if (NetStateManager.instance().is3GWifiConnected())
				{
					final AndroidSignalProto.Signal 					requestSignal;
					
					requestSignal = SignalFactory.getInstance().buildCheckAttendanceSignal(currentBeacon, PubEnumProto.CheckAttendanceType.EXIT, null);
					GlobalStorage.getInstance().sendSignal(requestSignal);
				}
				else
				{
					// Offline, the event is queued with its local time, so a later resend carries
					// the moment it happened.
					try
					{
						lock.lock();
						AttendanceStore.getInstance().addAttendance(currentBeacon, PubEnumProto.CheckAttendanceType.EXIT, currentTime);
					}
					catch (Exception e)
					{
						Logger.error(TAG, e);
					}
					finally
					{
						lock.unlock();
					}
				}
			}
			
			// Updated whether or not an event was raised, so the next gap is measured from this
			// sighting.
			currentBeacon = ANCHOR_UBEAN_UUID;
			lastMeetTime = currentTime;
		}
	}
	
	public void meetBindedBeacon(String ubeanUuid)
	{
		final long currentTime = System.currentTimeMillis();

		if (currentBeacon == null)
		{
			currentBeacon = ubeanUuid;
			lastMeetTime = currentTime;
		}
		else
		{
			// Two bound beacons in a row raise nothing; ENTER is raised only for anchor followed
			// by a bound beacon within 12 h, and is reported for the new beacon.
			if (ANCHOR_UBEAN_UUID.equalsIgnoreCase(currentBeacon) && currentTime - lastMeetTime < SESSION_INTERVAL_MILLIS)
			{
				if (NetStateManager.instance().is3GWifiConnected())
				{
					final AndroidSignalProto.Signal 					requestSignal;
					
					requestSignal = SignalFactory.getInstance().buildCheckAttendanceSignal(ubeanUuid, PubEnumProto.CheckAttendanceType.ENTER, null);
					GlobalStorage.getInstance().sendSignal(requestSignal);
				}
				else
				{
					try
					{
						lock.lock();
						AttendanceStore.getInstance().addAttendance(ubeanUuid, PubEnumProto.CheckAttendanceType.ENTER, currentTime);
					}
					catch (Exception e)
					{
						Logger.error(TAG, e);
					}
					finally
					{
						lock.unlock();
					}
				}
			}
			
			currentBeacon = ubeanUuid;
			lastMeetTime = currentTime;
		}
	}
	
	public void onReportAttendanceSuccess(String doorId, Long attendanceTime, PubEnumProto.CheckAttendanceType attendanceType)
	{
		// A missing key field leaves the queue unchanged.
		if (doorId == null || attendanceTime == null || attendanceType == null)
		{
			return;
		}
		
		try
		{
			lock.lock();
			AttendanceStore.getInstance().removeAttendance(doorId, attendanceType, attendanceTime);
		}
		catch (Exception e)
		{
			Logger.error(TAG, e);
		}
		finally
		{
			lock.unlock();
		}
	}
	
	public void reportAttendanceWhenNetworkOn()
	{
		Logger.info(TAG, "try to report attendanceCheckPoint after network on");
		try
		{
			lock.lock();
		
			// This method removes nothing from the store; removal happens only in
			// onReportAttendanceSuccess. The lock is held for the whole loop.
			final List<AttendanceRecord> unreportedAttendances = AttendanceStore.getInstance().getAttendanceList();
			if (unreportedAttendances != null)
			{
			   	for (final AttendanceRecord attendanceCheckPoint: unreportedAttendances)
			   	{
			   		final AndroidSignalProto.Signal				requestSignal;
			   		
			   		requestSignal = SignalFactory.getInstance().buildCheckAttendanceSignal(attendanceCheckPoint.getDoorId(), attendanceCheckPoint.getCheckAttendanceType(), attendanceCheckPoint.getAttendanceTime());
					GlobalStorage.getInstance().sendSignal(requestSignal);
			   	}
			}
		}
		catch (Exception e)
		{
			Logger.error(TAG, e);
		}
		finally
		{
			lock.unlock();
		}
	}
}
