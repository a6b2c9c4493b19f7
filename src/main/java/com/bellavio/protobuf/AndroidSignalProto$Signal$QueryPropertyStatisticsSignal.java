package com.bellavio.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * Message for one property-statistics query result. Fields 1, 13 and 14 are repeated; fields 2 to
 * 12 are optional scalars whose presence is tracked in bitField0_.
 */
public final class AndroidSignalProto$Signal$QueryPropertyStatisticsSignal extends GeneratedMessage implements AndroidSignalProto$Signal$QueryPropertyStatisticsSignalOrBuilder {
	private static final AndroidSignalProto$Signal$QueryPropertyStatisticsSignal defaultInstance;
	private static final long serialVersionUID = 0L;
	public static final int COMMUNITY_FIELD_NUMBER = 1;
	LazyStringList community_;
	public static final int QUERYTIME_FIELD_NUMBER = 2;
	long queryTime_;
	public static final int DEVICESCOUNT_FIELD_NUMBER = 3;
	int devicesCount_;
	public static final int DEVICEONLINECOUNT_FIELD_NUMBER = 4;
	int deviceOnlineCount_;
	public static final int RESIDENTSCOUNT_FIELD_NUMBER = 5;
	int residentsCount_;
	public static final int RESIDENTSONLINECOUNT_FIELD_NUMBER = 6;
	int residentsOnlineCount_;
	public static final int OPERATINGDURATION_FIELD_NUMBER = 7;
	long operatingDuration_;
	public static final int RESIDENTSFLOWCOUNT_FIELD_NUMBER = 8;
	int residentsFlowCount_;
	public static final int DAILYMAXFLOW_FIELD_NUMBER = 9;
	int dailyMaxFlow_;
	public static final int DAILYMAXFLOWDATE_FIELD_NUMBER = 10;
	long dailyMaxFlowDate_;
	public static final int MONTHLYMAXFLOW_FIELD_NUMBER = 11;
	int monthlyMaxFlow_;
	public static final int MONTHLYMAXFLOWDATE_FIELD_NUMBER = 12;
	long monthlyMaxFlowDate_;
	public static final int DAILYFLOWDISTRIBUTION_FIELD_NUMBER = 13;
	List<Integer> dailyFlowDistribution_;
	public static final int MONTHLYFLOWDISTRIBUTION_FIELD_NUMBER = 14;
	List<Integer> monthlyFlowDistribution_;
	/**
	 * Presence bits for fields 2 to 12: bit value is 1 << (field number - 2), e.g.
	 * monthlyMaxFlowDate (12) uses 1024. Repeated fields have no bit; an empty list means absent.
	 */
	int bitField0_;
	/**
	 * -1 means not yet computed for both caches. Neither is ever reset, so the fields must not
	 * change once either cache has been filled.
	 */
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	private AndroidSignalProto$Signal$QueryPropertyStatisticsSignal(AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder builder) {
		super(builder);
	}

	/**
	 * Used only for the default instance. It skips the builder-based super constructor, so
	 * initFields must run right after it.
	 */
	private AndroidSignalProto$Signal$QueryPropertyStatisticsSignal(boolean noInit) {
	}

	public static AndroidSignalProto$Signal$QueryPropertyStatisticsSignal getDefaultInstance() {
		return defaultInstance;
	}

	public AndroidSignalProto$Signal$QueryPropertyStatisticsSignal getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors$Descriptor getDescriptor() {
		return AndroidSignalProto.internal_static_Signal_QueryPropertyStatisticsSignal_descriptor;
	}

	protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
		return AndroidSignalProto.internal_static_Signal_QueryPropertyStatisticsSignal_fieldAccessorTable;
	}

	/**
	 * Returns the field itself rather than a copy.
	 */
	public List<String> getCommunityList() {
		return this.community_;
	}

	public int getCommunityCount() {
		return this.community_.size();
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
	 */
	public String getCommunity(int index) {
		return this.community_.get(index);
	}

	public boolean hasQueryTime() {
		return ((this.bitField0_) & 1) == 1;
	}

	/**
	 * Returns 0 when unset; only hasQueryTime tells unset apart from an explicit 0. The same holds
	 * for every scalar getter below.
	 */
	public long getQueryTime() {
		return this.queryTime_;
	}

	public boolean hasDevicesCount() {
		return ((this.bitField0_) & 2) == 2;
	}

	public int getDevicesCount() {
		return this.devicesCount_;
	}

	public boolean hasDeviceOnlineCount() {
		return ((this.bitField0_) & 4) == 4;
	}

	public int getDeviceOnlineCount() {
		return this.deviceOnlineCount_;
	}

	public boolean hasResidentsCount() {
		return ((this.bitField0_) & 8) == 8;
	}

	public int getResidentsCount() {
		return this.residentsCount_;
	}

	public boolean hasResidentsOnlineCount() {
		return ((this.bitField0_) & 16) == 16;
	}

	public int getResidentsOnlineCount() {
		return this.residentsOnlineCount_;
	}

	public boolean hasOperatingDuration() {
		return ((this.bitField0_) & 32) == 32;
	}

	public long getOperatingDuration() {
		return this.operatingDuration_;
	}

	public boolean hasResidentsFlowCount() {
		return ((this.bitField0_) & 64) == 64;
	}

	public int getResidentsFlowCount() {
		return this.residentsFlowCount_;
	}

	public boolean hasDailyMaxFlow() {
		return ((this.bitField0_) & 128) == 128;
	}

	public int getDailyMaxFlow() {
		return this.dailyMaxFlow_;
	}

	public boolean hasDailyMaxFlowDate() {
		return ((this.bitField0_) & 256) == 256;
	}

	public long getDailyMaxFlowDate() {
		return this.dailyMaxFlowDate_;
	}

	public boolean hasMonthlyMaxFlow() {
		return ((this.bitField0_) & 512) == 512;
	}

	public int getMonthlyMaxFlow() {
		return this.monthlyMaxFlow_;
	}

	public boolean hasMonthlyMaxFlowDate() {
		return ((this.bitField0_) & 1024) == 1024;
	}

	public long getMonthlyMaxFlowDate() {
		return this.monthlyMaxFlowDate_;
	}

	public List<Integer> getDailyFlowDistributionList() {
		return this.dailyFlowDistribution_;
	}

	public int getDailyFlowDistributionCount() {
		return this.dailyFlowDistribution_.size();
	}

	public int getDailyFlowDistribution(int index) {
		return ((Integer) this.dailyFlowDistribution_.get(index)).intValue();
	}

	public List<Integer> getMonthlyFlowDistributionList() {
		return this.monthlyFlowDistribution_;
	}

	public int getMonthlyFlowDistributionCount() {
		return this.monthlyFlowDistribution_.size();
	}

	public int getMonthlyFlowDistribution(int index) {
		return ((Integer) this.monthlyFlowDistribution_.get(index)).intValue();
	}

	/**
	 * Zero for every scalar and shared empty lists for the repeated fields; these are what the
	 * default instance reports.
	 */
	private void initFields() {
		this.community_ = LazyStringArrayList.EMPTY;
		this.queryTime_ = 0L;
		this.devicesCount_ = 0;
		this.deviceOnlineCount_ = 0;
		this.residentsCount_ = 0;
		this.residentsOnlineCount_ = 0;
		this.operatingDuration_ = 0L;
		this.residentsFlowCount_ = 0;
		this.dailyMaxFlow_ = 0;
		this.dailyMaxFlowDate_ = 0L;
		this.monthlyMaxFlow_ = 0;
		this.monthlyMaxFlowDate_ = 0L;
		this.dailyFlowDistribution_ = Collections.emptyList();
		this.monthlyFlowDistribution_ = Collections.emptyList();
	}

	/**
	 * There are no required fields, so this always returns true; the cache is only ever set to 1.
	 */
	public final boolean isInitialized() {
		boolean isInitialized = true;
		byte b = this.memoizedIsInitialized;
		if (b != -1) {
			if (b == 1)
				isInitialized = true;
			else
				isInitialized = false;
		} else {
			this.memoizedIsInitialized = 1;
		}
		return isInitialized;
	}

	/**
	 * The size is computed first so the memoized value exists before any bytes go out. Fields are
	 * written in field-number order. A scalar is written only when its presence bit is set, even
	 * if its value is 0.
	 */
	public void writeTo(CodedOutputStream output) throws IOException {
		getSerializedSize();
		// Each community entry is written as a length-delimited byte field.
		for (int i = 0; i < this.community_.size(); i++)
			output.writeBytes(1, this.community_.getByteString(i));
		if (((this.bitField0_) & 1) == 1)
			output.writeInt64(2, this.queryTime_);
		if (((this.bitField0_) & 2) == 2)
			output.writeInt32(3, this.devicesCount_);
		if (((this.bitField0_) & 4) == 4)
			output.writeInt32(4, this.deviceOnlineCount_);
		if (((this.bitField0_) & 8) == 8)
			output.writeInt32(5, this.residentsCount_);
		if (((this.bitField0_) & 16) == 16)
			output.writeInt32(6, this.residentsOnlineCount_);
		if (((this.bitField0_) & 32) == 32)
			output.writeInt64(7, this.operatingDuration_);
		if (((this.bitField0_) & 64) == 64)
			output.writeInt32(8, this.residentsFlowCount_);
		if (((this.bitField0_) & 128) == 128)
			output.writeInt32(9, this.dailyMaxFlow_);
		if (((this.bitField0_) & 256) == 256)
			output.writeInt64(10, this.dailyMaxFlowDate_);
		if (((this.bitField0_) & 512) == 512)
			output.writeInt32(11, this.monthlyMaxFlow_);
		if (((this.bitField0_) & 1024) == 1024)
			output.writeInt64(12, this.monthlyMaxFlowDate_);
		// Repeated ints are unpacked: one tag per element, so an empty list writes nothing.
		for (int i = 0; i < this.dailyFlowDistribution_.size(); i++)
			output.writeInt32(13, ((Integer) this.dailyFlowDistribution_.get(i)).intValue());
		for (int i = 0; i < this.monthlyFlowDistribution_.size(); i++)
			output.writeInt32(14, ((Integer) this.monthlyFlowDistribution_.get(i)).intValue());
		// Unknown fields kept from parsing go last, after all known fields.
		getUnknownFields().writeTo(output);
	}

	/**
	 * Must match writeTo field for field. A mismatch breaks any caller that prefixes the message
	 * with this length.
	 */
	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1)
			return size;
		size = 0;
		int dataSize = 0;
		for (int i = 0; i < this.community_.size(); i++)
			dataSize += CodedOutputStream.computeBytesSizeNoTag(this.community_.getByteString(i));
		size += dataSize;
		// Field 1 with wire type 2 gives tag 10, which fits in a single varint byte per entry.
		size += 1 * getCommunityList().size();
		if (((this.bitField0_) & 1) == 1)
			size += CodedOutputStream.computeInt64Size(2, this.queryTime_);
		if (((this.bitField0_) & 2) == 2)
			size += CodedOutputStream.computeInt32Size(3, this.devicesCount_);
		if (((this.bitField0_) & 4) == 4)
			size += CodedOutputStream.computeInt32Size(4, this.deviceOnlineCount_);
		if (((this.bitField0_) & 8) == 8)
			size += CodedOutputStream.computeInt32Size(5, this.residentsCount_);
		if (((this.bitField0_) & 16) == 16)
			size += CodedOutputStream.computeInt32Size(6, this.residentsOnlineCount_);
		if (((this.bitField0_) & 32) == 32)
			size += CodedOutputStream.computeInt64Size(7, this.operatingDuration_);
		if (((this.bitField0_) & 64) == 64)
			size += CodedOutputStream.computeInt32Size(8, this.residentsFlowCount_);
		if (((this.bitField0_) & 128) == 128)
			size += CodedOutputStream.computeInt32Size(9, this.dailyMaxFlow_);
		if (((this.bitField0_) & 256) == 256)
			size += CodedOutputStream.computeInt64Size(10, this.dailyMaxFlowDate_);
		if (((this.bitField0_) & 512) == 512)
			size += CodedOutputStream.computeInt32Size(11, this.monthlyMaxFlow_);
		if (((this.bitField0_) & 1024) == 1024)
			size += CodedOutputStream.computeInt64Size(12, this.monthlyMaxFlowDate_);
		dataSize = 0;
		for (int i = 0; i < this.dailyFlowDistribution_.size(); i++)
			dataSize += CodedOutputStream.computeInt32SizeNoTag(((Integer) this.dailyFlowDistribution_.get(i)).intValue());
		size += dataSize;
		// Field 13 with wire type 0 gives tag 104, under 128, so one byte per element. Field 14
		// gives 112, also one byte.
		size += 1 * getDailyFlowDistributionList().size();
		dataSize = 0;
		for (int i = 0; i < this.monthlyFlowDistribution_.size(); i++)
			dataSize += CodedOutputStream.computeInt32SizeNoTag(((Integer) this.monthlyFlowDistribution_.get(i)).intValue());
		size += dataSize;
		size += 1 * getMonthlyFlowDistributionList().size();
		size += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = size;
		return size;
	}

	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public static AndroidSignalProto$Signal$QueryPropertyStatisticsSignal parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return ((AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder) newBuilder().mergeFrom(data)).buildParsed();
	}

	public static AndroidSignalProto$Signal$QueryPropertyStatisticsSignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return ((AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder) newBuilder().mergeFrom(
				data,
				extensionRegistry)).buildParsed();
	}

	public static AndroidSignalProto$Signal$QueryPropertyStatisticsSignal parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return ((AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder) newBuilder().mergeFrom(data)).buildParsed();
	}

	public static AndroidSignalProto$Signal$QueryPropertyStatisticsSignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return ((AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder) newBuilder().mergeFrom(
				data,
				extensionRegistry)).buildParsed();
	}

	public static AndroidSignalProto$Signal$QueryPropertyStatisticsSignal parseFrom(InputStream input) throws IOException {
		return ((AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder) newBuilder().mergeFrom(input))
				.buildParsed();
	}

	public static AndroidSignalProto$Signal$QueryPropertyStatisticsSignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return ((AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder) newBuilder().mergeFrom(
				input,
				extensionRegistry)).buildParsed();
	}

	/**
	 * Returns null instead of throwing when the stream ends before the next length prefix.
	 */
	public static AndroidSignalProto$Signal$QueryPropertyStatisticsSignal parseDelimitedFrom(InputStream input) throws IOException {
		AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input))
			return builder.buildParsed();
		return null;
	}

	public static AndroidSignalProto$Signal$QueryPropertyStatisticsSignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry))
			return builder.buildParsed();
		return null;
	}

	public static AndroidSignalProto$Signal$QueryPropertyStatisticsSignal parseFrom(CodedInputStream input) throws IOException {
		return ((AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder) newBuilder().mergeFrom(input))
				.buildParsed();
	}

	public static AndroidSignalProto$Signal$QueryPropertyStatisticsSignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return ((AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder) newBuilder().mergeFrom(
				input,
				extensionRegistry)).buildParsed();
	}

	public static AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder newBuilder() {
		return AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder.create();
	}

	public AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder newBuilderForType() {
		return newBuilder();
	}

	public static AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder newBuilder(
			AndroidSignalProto$Signal$QueryPropertyStatisticsSignal prototype) {
		// Starts from an empty builder and merges the prototype's fields into it.
		return newBuilder().mergeFrom(prototype);
	}

	public AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder toBuilder() {
		return newBuilder(this);
	}

	protected AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
		AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder builder = new AndroidSignalProto$Signal$QueryPropertyStatisticsSignal$Builder(
				parent);
		return builder;
	}

	static {
		// Built with the no-init constructor so no builder is needed during class initialisation.
		defaultInstance = new AndroidSignalProto$Signal$QueryPropertyStatisticsSignal(true);
		defaultInstance.initFields();
	}
}
