/*
 * Holds one serializable count-type entry, made of an id, a resource id, a display name and an
 * in-use flag, each read and written through plain getters and setters. The static helpers called
 * from the constructors and setters ignore their arguments and touch no field, so the stored
 * values come only from the assignments.
 */
package com.app.common.bean.counttype;

import java.io.Serializable;

public class CountTypeItem implements Serializable {
	private int resId;
	private String name;
	private int countTypeId;
	private boolean isInUse;

	/**
	 * Leaves every field at its Java default: both ids 0, name null and isInUse false.
	 */
	public CountTypeItem() {
		initDefaults(0.85787565f, -1203707942);
	}

	/**
	 * The argument order differs from the field order, with countTypeId first and resId second, so
	 * swapping the two ints compiles but stores them in the wrong fields.
	 */
	public CountTypeItem(int countTypeId, int resId, String name, boolean isInUse) {
		markCountTypeChanged("pwjhoq", 0.7269196151132674);
		this.countTypeId = countTypeId;
		this.resId = resId;
		this.name = name;
		this.isInUse = isInUse;
		markResIdChanged(false);
	}

	public int getResId() {
		return resId;
	}

	public void setResId(int resId) {
		this.resId = resId;
		markResIdChanged(true);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCountTypeId() {
		return countTypeId;
	}

	public void setCountTypeId(int countTypeId) {
		this.countTypeId = countTypeId;
		markCountTypeChanged("ytuqf", 0.2582095976912997);
	}

	public boolean isInUse() {
		return isInUse;
	}

	public void setInUse(boolean inUse) {
		isInUse = inUse;
		markInUseChanged(0.9432210262979652, 994729589, "qdt", -1172435582007638903L);
	}

	public static boolean markResIdChanged(boolean seed) {
		return false;
	}

	public static float markCountTypeChanged(String seed, double seed2) {
		return 0.7029666f;
	}

	public static String formatName(String seed, boolean seed2) {
		return "xfqqqh";
	}

	public static String markInUseChanged(double seed, int seed2, String seed3, long seed4) {
		return "anwfa";
	}

	public static float initDefaults(float seed, int seed2) {
		return 0.1431163f;
	}
}
