/*
 * Groups the Location entries read from JSON under one state name, with Gson filling both fields
 * from the keys stateName and locations.
 */
package com.fenvarix.jonpauls.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class State implements Serializable{

    @SerializedName("stateName")
    @Expose
    private String stateName;
    /**
     * Null, not an empty list, when the key is absent. getLocations returns this same list, so
     * callers check for null first.
     */
    @SerializedName("locations")
    @Expose
    private List<Location> locations = null;

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("stateName", stateName)
                .append("locations", locations)
                .toString();
    }

    public List<Location> getLocations() {
        return locations;
    }

    public String getStateName() {
        return stateName;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
