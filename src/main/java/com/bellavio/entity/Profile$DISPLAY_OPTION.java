package com.bellavio.entity;

/**
 * Only two choices. A field of this type defaults to null, not PHONE_NO.
 */
public enum Profile$DISPLAY_OPTION {
	PHONE_NO, NICKNAME
}
