/*
 * Holds one bound door device's location, vendor, door type and account fields, and turns them
 * into display text. generateCommunityInfo and generateDoorInfo append any non-empty building and
 * unit numbers with the 栋 and 单元 suffixes, then the room number.
 * generateCommunityInfoWithoutRoomNo instead keeps building and unit only when the private checks
 * accept them as a single letter or a positive one- or two-digit number. toString writes one field
 * per line.
 */
package com.bellavio.entity;

import com.bellavio.protobuf.PubEnumProto;

import java.io.Serializable;

public class BindDeviceEntity implements Serializable {

	public String province;
	public String city;
	public String community;
	public String vender;
	public String version;
	public String doorId;
	public String roomNo; // 门锁对应的房间号
	public PubEnumProto.DoorType doorType; // 门的类型
	public String authorisedKey;
	public String doorName;

	public boolean smartEnterStatus;
	public PubEnumProto.AccountType accountType;

	// building: buildingNo unitNo roomNo door: roomNo
	public String buildingNo; // 楼栋标识号, eg. 1,2,3
	public String unitNo; // 单元标识号, eg. 1,2,3

	public boolean isVirtual; // whether this device is virtual device.

	public String balance;
	public PubEnumProto.RoomStatus roomStatus;

	/**
	 * Regular expressions shared by the building and unit checks, each anchored so the whole value
	 * must match.
	 */
	private final String singleLetterPattern = "^[A-Za-z]{1}$";
	private final String twoDigitPattern = "^[0-9]{2}$";
	private final String singleDigitPattern = "^[0-9]{1}$";

	private boolean isBuildingNoLetter() {
		if (this.buildingNo == null)
			return false;
		return this.buildingNo.matches(singleLetterPattern);
	}

	/**
	 * Returns true only for one or two digits with a value of at least 1, so "7" and "07" pass
	 * while "0", "00", "100" and "B2" fail; the do-while(false) block only serves as a breakable
	 * scope for the early exits.
	 */
	private boolean isBuildingNoPositiveNumber() {
		boolean flag = false;
		do {
			if (this.buildingNo == null)
				break;
			if (!this.buildingNo.matches(twoDigitPattern) && !this.buildingNo.matches(singleDigitPattern))
				break;
			try {
				int i = Integer.valueOf(this.buildingNo);
				flag = true;
				// Zero passes both digit patterns, so it is rejected here by value.
				if (i < 1) {
					flag = false;
				}
			} catch (Exception e) {
			}
		} while (false);
		return flag;
	}

	private boolean isUnitNoLetter() {
		if (this.unitNo == null)
			return false;
		return this.unitNo.matches(singleLetterPattern);
	}

	/**
	 * Same rule as the building check, applied to unitNo.
	 */
	private boolean isUnitNoPositiveNumber() {
		boolean flag = false;
		do {
			if (this.unitNo == null)
				break;
			if (!this.unitNo.matches(twoDigitPattern) && !this.unitNo.matches(singleDigitPattern))
				break;
			try {
				int i = Integer.valueOf(this.unitNo);
				flag = true;
				if (i < 1) {
					flag = false;
				}
			} catch (Exception e) {
			}
		} while (false);
		return flag;
	}

	/**
	 * Only a BUILDING_DOOR gets building, unit and room appended; any other type yields just the
	 * community, or an empty string when community is null. Example: community "A", buildingNo
	 * "3", unitNo "2", roomNo "501" gives "A3栋2单元501".
	 */
	public String generateCommunityInfo() {
		StringBuilder sbMsg = new StringBuilder();
		if (community != null) {
			sbMsg.append(community);
		}

		if (this.doorType == PubEnumProto.DoorType.BUILDING_DOOR) {
			if (this.buildingNo != null && !this.buildingNo.isEmpty()) {
				sbMsg.append(this.buildingNo).append("栋");
			}
			if (this.unitNo != null && !this.unitNo.isEmpty()) {
				sbMsg.append(this.unitNo).append("单元");
			}
			if (this.roomNo != null) {
				sbMsg.append(this.roomNo);
			}
		}

		return sbMsg.toString();
	}

	/**
	 * Display community info without room number
	 */
	public String generateCommunityInfoWithoutRoomNo() {
		StringBuilder sbMsg = new StringBuilder();
		if (community != null) {
			sbMsg.append(community);
		}

		// A community door is labelled by its doorName; StringBuilder turns a null doorName into
		// the text "null".
		if (this.doorType == PubEnumProto.DoorType.COMMUNITY_DOOR) {
			sbMsg.append(this.doorName);
		} else {
			// Two community-name prefixes are also labelled by doorName instead of building and
			// unit.
			if (community != null && (community.startsWith("青松学苑·北楼") || community.startsWith("远航集团"))) {
				sbMsg.append(this.doorName);
			} else {
				// Values failing the checks are left out, but "门" is still appended. Example:
				// buildingNo "A", unitNo "0" gives community plus "A栋门".
				if ((isBuildingNoLetter() || isBuildingNoPositiveNumber())) {
					sbMsg.append(this.buildingNo).append("栋");
				}
				if (isUnitNoPositiveNumber() || isUnitNoLetter()) {
					sbMsg.append(this.unitNo).append("单元");
				}
				sbMsg.append("门");
			}
		}

		return sbMsg.toString();
	}

	/**
	 * Same building, unit and room layout as generateCommunityInfo, but without the community and
	 * regardless of doorType.
	 */
	public String generateDoorInfo() {
		StringBuilder sbMsg = new StringBuilder();
		if (this.buildingNo != null && !this.buildingNo.isEmpty()) {
			sbMsg.append(this.buildingNo).append("栋");
		}
		if (this.unitNo != null && !this.unitNo.isEmpty()) {
			sbMsg.append(this.unitNo).append("单元");
		}
		if (this.roomNo != null) {
			sbMsg.append(this.roomNo);
		}
		return sbMsg.toString();
	}

	@Override
	public String toString() {
		StringBuilder sbMsg = new StringBuilder();
		sbMsg.append("province: ").append(this.province).append("\n");
		sbMsg.append("city: ").append(this.city).append("\n");
		sbMsg.append("community: ").append(this.community).append("\n");
		sbMsg.append("vender: ").append(this.vender).append("\n");
		sbMsg.append("version: ").append(this.version).append("\n");
		sbMsg.append("doorId: ").append(this.doorId).append("\n");
		sbMsg.append("roomNo: ").append(this.roomNo).append("\n");
		// Unlike the other fields, doorType is dereferenced, so it must be non-null here.
		sbMsg.append("doorType: ").append(this.doorType.toString()).append("\n");
		sbMsg.append("authorisedKey: ").append(this.authorisedKey).append("\n");
		sbMsg.append("doorName: ").append(this.doorName).append("\n");
		sbMsg.append("buildingNo: ").append(this.buildingNo).append("\n");
		sbMsg.append("unitNo: ").append(this.unitNo).append("\n");
		sbMsg.append("balance: ").append(this.balance).append("\n");
		sbMsg.append("accountType: ").append(this.accountType).append("\n");
		sbMsg.append("roomStatus: ").append(this.roomStatus).append("\n");
		sbMsg.append("smartEnterStatus: ").append(this.smartEnterStatus).append("\n");
		sbMsg.append("isVirtual: ").append(this.isVirtual).append("\n");
		return sbMsg.toString();
	}
}
