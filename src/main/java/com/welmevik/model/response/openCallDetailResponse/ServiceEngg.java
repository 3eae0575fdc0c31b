/*
 * One ServiceEngg entry with servEngg and servEnggName strings and three Object-typed fields,
 * whose toString builds the label used wherever the object is rendered as text.
 */
package com.welmevik.model.response.openCallDetailResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceEngg {

	/**
	 * These fields are typed as Object, so Gson keeps whatever JSON value arrives in its generic
	 * form (map, list, number, string or null), and callers must check the runtime type before
	 * use.
	 */
	@SerializedName("dealer")
	@Expose
	private Object dealer;
	@SerializedName("requestNO")
	@Expose
	private Object requestNO;
	@SerializedName("seList")
	@Expose
	private Object seList;
	@SerializedName("servEngg")
	@Expose
	private String servEngg;
	@SerializedName("servEnggName")
	@Expose
	private String servEnggName;

	public Object getDealer() {
		return dealer;
	}

	public void setDealer(Object dealer) {
		this.dealer = dealer;
	}

	public Object getRequestNO() {
		return requestNO;
	}

	public void setRequestNO(Object requestNO) {
		this.requestNO = requestNO;
	}

	public Object getSeList() {
		return seList;
	}

	public void setSeList(Object seList) {
		this.seList = seList;
	}

	public String getServEngg() {
		return servEngg;
	}

	public void setServEngg(String servEngg) {
		this.servEngg = servEngg;
	}

	public String getServEnggName() {
		return servEnggName;
	}

	public void setServEnggName(String servEnggName) {
		this.servEnggName = servEnggName;
	}

	/**
	 * For example, servEnggName "A" and servEngg "7" give "A (7)"; a null field prints as the word
	 * null, as in "null (7)".
	 */
	@Override
	public String toString() {
		return servEnggName+" ("+servEngg+")";
	}
}
