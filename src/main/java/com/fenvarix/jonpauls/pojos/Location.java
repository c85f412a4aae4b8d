/*
 * Holds one salon location read from JSON: an id, a location name, a salon name, latitude,
 * longitude and zip, all as text. Gson fills it by the keys in @SerializedName, and State keeps a
 * list of these.
 */
package com.fenvarix.jonpauls.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Location {

    @SerializedName("salon_id")
    @Expose
    private String salonId;
    @SerializedName("location_name")
    @Expose
    private String locationName;
    /**
     * Coordinates are strings, so any map or distance step must parse them, for example
     * Double.parseDouble("40.71"). Null or blank values throw at that point.
     */
    @SerializedName("salon_longitude")
    @Expose
    private String salonLongitude;
    @SerializedName("salon_latitude")
    @Expose
    private String salonLatitude;
    /**
     * Kept as text rather than a number, so a leading zero as in "02134" is kept.
     */
    @SerializedName("salon_zip")
    @Expose
    private String salonZip;
    @SerializedName("salon_name")
    @Expose
    private String salonName;

    @Override
    public String toString() {
        // Prints the names first and the ids, coordinates and zip after them, an order that
        // differs from the field declarations.
        return new ToStringBuilder(this)
                .append("locationName", locationName)
                .append("salonName", salonName)
                .append("salonId", salonId)
                .append("salonLatitude", salonLatitude)
                .append("salonLongitude", salonLongitude)
                .append("salonZip", salonZip)
                .toString();
    }

    public String getLocationName() {
        return locationName;
    }

    public String getSalonId() {
        return salonId;
    }

    public String getSalonLatitude() {
        return salonLatitude;
    }

    public String getSalonLongitude() {
        return salonLongitude;
    }

    public String getSalonName() {
        return salonName;
    }

    public String getSalonZip() {
        return salonZip;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public void setSalonLatitude(String salonLatitude) {
        this.salonLatitude = salonLatitude;
    }

    public void setSalonLongitude(String salonLongitude) {
        this.salonLongitude = salonLongitude;
    }

    public void setSalonName(String salonName) {
        this.salonName = salonName;
    }

    public void setSalonZip(String salonZip) {
        this.salonZip = salonZip;
    }
}
