// Stand-in for the maker's jOOQ pojo.
package com.jz.jooq.media.tables.pojos;

public record MediaVideo(String wid, Integer duration) {
    public String getWid() {
        return wid;
    }

    public Integer getDuration() {
        return duration;
    }
}
