/*
 * Serializable holder for one staff entry, with every value kept as the string read from JSON.
 * Staff2List fills it and passes it whole to Staff2 as an intent extra. Most fields use getters
 * and setters. The two appointment-request flags are public fields set directly, and config_hours
 * is not set by Staff2List's parsing.
 */
package com.fenvarix.jonpauls;

import java.io.Serializable;

public class Staff2Obj implements Serializable {

	/**
	 * These fields are package-private, so code in the same package can read them without getters.
	 * staff_order and status stay strings, with no numeric or boolean conversion.
	 */
	String staff_id, name, designation, image, description, product1_name,
			product1, product2_name, product2, product3_name, product3,
			product4_name, product4, staff_order, email, password, phone,
			status, gallery_url, url, hours;

	/**
	 * Comma-joined list of service names built by Staff2List, for example "Cut,Color", or "" when
	 * the JSON array was empty.
	 */
	String staff_services;

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Has no accessors. Staff2List sets it from JSON, and in picker mode keeps an entry only when
	 * this equals "yes", ignoring case.
	 */
	public String show_staff_request_appt;

	/**
	 * Raw request_appt_type string. Staff2List's picker mode keeps only "2" or "3".
	 */
	public String requestApptType;

	/**
	 * Staff2List never sets this, so it stays null unless setConfig_hours is called.
	 */
	String config_hours;

	public String getConfig_hours() {
		return config_hours;
	}

	public void setConfig_hours(String config_hours) {
		this.config_hours = config_hours;
	}

	public String getStaff_services() {
		return staff_services;
	}

	public void setStaff_services(String staffServices) {
		this.staff_services = staffServices;
	}

	public String getDescription() {
		return description;
	}

	public String getDesignation() {
		return designation;
	}

	public String getEmail() {
		return email;
	}

	public String getGallery_url() {
		return gallery_url;
	}

	public String getHours() {
		return hours;
	}

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public String getPassword() {
		return password;
	}

	public String getPhone() {
		return phone;
	}

	public String getProduct1() {
		return product1;
	}

	public String getProduct1_name() {
		return product1_name;
	}

	public String getProduct2() {
		return product2;
	}

	public String getProduct2_name() {
		return product2_name;
	}

	public String getProduct3() {
		return product3;
	}

	public String getProduct3_name() {
		return product3_name;
	}

	public String getProduct4() {
		return product4;
	}

	public String getProduct4_name() {
		return product4_name;
	}

	public String getStaff_id() {
		return staff_id;
	}

	public String getStaff_order() {
		return staff_order;
	}

	public String getStatus() {
		return status;
	}

	public String getUrl() {
		return url;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGallery_url(String gallery_url) {
		this.gallery_url = gallery_url;
	}

	public void setHours(String hours) {
		this.hours = hours;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setProduct1(String product1) {
		this.product1 = product1;
	}

	public void setProduct1_name(String product1_name) {
		this.product1_name = product1_name;
	}

	public void setProduct2(String product2) {
		this.product2 = product2;
	}

	public void setProduct2_name(String product2_name) {
		this.product2_name = product2_name;
	}

	public void setProduct3(String product3) {
		this.product3 = product3;
	}

	public void setProduct3_name(String product3_name) {
		this.product3_name = product3_name;
	}

	public void setProduct4(String product4) {
		this.product4 = product4;
	}

	public void setProduct4_name(String product4_name) {
		this.product4_name = product4_name;
	}

	public void setStaff_id(String staff_id) {
		this.staff_id = staff_id;
	}

	public void setStaff_order(String staff_order) {
		this.staff_order = staff_order;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
