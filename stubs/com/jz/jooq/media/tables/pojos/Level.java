// Stand-in for the maker's jOOQ pojo.
package com.jz.jooq.media.tables.pojos;

public record Level(String lid) {
    public String getLid() {
        return lid;
    }
}
