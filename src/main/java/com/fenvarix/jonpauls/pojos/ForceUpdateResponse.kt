/*
 * Gson model of the force-update reply, holding a status flag, a message and a nested Data block
 * with the store link, the alert text and the force flag that SplashActivity reads. Because every
 * field has a default, any field missing from the JSON reads as empty or false.
 */
package com.fenvarix.jonpauls.pojos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ForceUpdateResponse(
	@field:Expose
	@field:SerializedName("data")
	var data: Data = Data(),

	@field:Expose
	@field:SerializedName("message")
	var message: String = "",

	@field:Expose
	@field:SerializedName("status")
	var status: Boolean = false
) {
	data class Data(
		@field:Expose
		@field:SerializedName("store_url")
		var storeUrl: String = "",

		@field:Expose
		@field:SerializedName("alert_title")
		var alertTitle: String = "",

		@field:Expose
		@field:SerializedName("alert_message")
		var alertMessage: String = "",

		@field:Expose
		@field:SerializedName("is_force_update_required")
		var isForceUpdateRequired: Boolean = false
	)
}
