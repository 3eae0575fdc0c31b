/*
 * Plain bean for one part or item record, holding ids, names, a part number, a quantity, and
 * product category and subcategory. Two more members, a string qty and a boolean check, sit
 * alongside the record data. Every field has a getter and a setter that store or return the value
 * as given, with no validation or conversion.
 */
package com.welmevik.model.response.sync;

public class ListOfPart {

	private int Id;
	/**
	 * IsPartOrAttachmentId is an int and PartOrAttPart is a String; both are stored side by side
	 * and neither is derived from the other.
	 */
	private int IsPartOrAttachmentId;
	private int ItemId;
	private String ItemName;
	/**
	 * These four are typed Object, so any assigned value is kept as is; callers must check the
	 * runtime type before casting.
	 */
	private Object LoginEmployeeId;
	private Object ModelId;
	private Object ModelIds;
	private Object OtherDetails;
	private String PartName;
	private String PartNo;
	private String PartOrAttPart;
	/**
	 * The quantity exists twice, PartQty as an int and qty as a String; nothing keeps them in
	 * step, so updating one leaves the other unchanged.
	 */
	private int PartQty;
	private String ProductCategory;
	private int ProductCategoryId;
	private String ProductSubCategory;
	private String qty;
	private int ProductSubCategoryId;
	/**
	 * Its accessors are named isActive and setActive, so bean-style tools that work from accessor
	 * names see a property called active, not IsActive.
	 */
	private boolean IsActive;
	/**
	 * check starts false and changes only through setCheck.
	 */
	private boolean check;

	
	public int getId() {
		return Id;
	}
	public int getIsPartOrAttachmentId() {
		return IsPartOrAttachmentId;
	}
	public int getItemId() {
		return ItemId;
	}
	public String getItemName() {
		return ItemName;
	}
	public Object getLoginEmployeeId() {
		return LoginEmployeeId;
	}
	public Object getModelId() {
		return ModelId;
	}
	public Object getModelIds() {
		return ModelIds;
	}
	public Object getOtherDetails() {
		return OtherDetails;
	}
	public String getPartName() {
		return PartName;
	}
	public String getPartNo() {
		return PartNo;
	}
	public String getPartOrAttPart() {
		return PartOrAttPart;
	}
	public int getPartQty() {
		return PartQty;
	}
	public String getProductCategory() {
		return ProductCategory;
	}
	public int getProductCategoryId() {
		return ProductCategoryId;
	}
	public String getProductSubCategory() {
		return ProductSubCategory;
	}
	public int getProductSubCategoryId() {
		return ProductSubCategoryId;
	}
	public boolean isActive() {
		return IsActive;
	}
	public void setActive(boolean isActive) {
		IsActive = isActive;
	}
	public void setId(int id) {
		Id = id;
	}
	public void setIsPartOrAttachmentId(int isPartOrAttachmentId) {
		IsPartOrAttachmentId = isPartOrAttachmentId;
	}
	public void setItemId(int itemId) {
		ItemId = itemId;
	}
	public void setItemName(String itemName) {
		ItemName = itemName;
	}
	public void setLoginEmployeeId(Object loginEmployeeId) {
		LoginEmployeeId = loginEmployeeId;
	}
	public void setModelId(Object modelId) {
		ModelId = modelId;
	}
	public void setModelIds(Object modelIds) {
		ModelIds = modelIds;
	}
	public void setOtherDetails(Object otherDetails) {
		OtherDetails = otherDetails;
	}
	public void setPartName(String partName) {
		PartName = partName;
	}
	public void setPartNo(String partNo) {
		PartNo = partNo;
	}
	public void setPartOrAttPart(String partOrAttPart) {
		PartOrAttPart = partOrAttPart;
	}
	public void setPartQty(int partQty) {
		PartQty = partQty;
	}
	public void setProductCategory(String productCategory) {
		ProductCategory = productCategory;
	}
	public void setProductCategoryId(int productCategoryId) {
		ProductCategoryId = productCategoryId;
	}
	public void setProductSubCategory(String productSubCategory) {
		ProductSubCategory = productSubCategory;
	}
	public void setProductSubCategoryId(int productSubCategoryId) {
		ProductSubCategoryId = productSubCategoryId;
	}
	
	public String getQty() {
		return qty;
	}
	public void setQty(String qty) {
		this.qty = qty;
	}
	
	public boolean isCheck() {
		return check;
	}
	public void setCheck(boolean check) {
		this.check = check;
	}
	
}
