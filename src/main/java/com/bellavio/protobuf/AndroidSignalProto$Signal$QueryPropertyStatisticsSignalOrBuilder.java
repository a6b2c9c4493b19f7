package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view shared by the message and its builder. Singular fields pair hasX with getX, and getX
 * returns 0 when unset. Repeated fields offer list, count and index access, with no presence
 * check.
 */
public interface AndroidSignalProto$Signal$QueryPropertyStatisticsSignalOrBuilder extends MessageOrBuilder {
	List<String> getCommunityList();

	int getCommunityCount();

	String getCommunity(int index);

	boolean hasQueryTime();

	long getQueryTime();

	boolean hasDevicesCount();

	int getDevicesCount();

	boolean hasDeviceOnlineCount();

	int getDeviceOnlineCount();

	boolean hasResidentsCount();

	int getResidentsCount();

	boolean hasResidentsOnlineCount();

	int getResidentsOnlineCount();

	boolean hasOperatingDuration();

	long getOperatingDuration();

	boolean hasResidentsFlowCount();

	int getResidentsFlowCount();

	boolean hasDailyMaxFlow();

	int getDailyMaxFlow();

	boolean hasDailyMaxFlowDate();

	long getDailyMaxFlowDate();

	boolean hasMonthlyMaxFlow();

	int getMonthlyMaxFlow();

	boolean hasMonthlyMaxFlowDate();

	long getMonthlyMaxFlowDate();

	List<Integer> getDailyFlowDistributionList();

	int getDailyFlowDistributionCount();

	int getDailyFlowDistribution(int index);

	List<Integer> getMonthlyFlowDistributionList();

	int getMonthlyFlowDistributionCount();

	int getMonthlyFlowDistribution(int index);
}
