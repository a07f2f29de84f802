// Stand-in for the maker's jOOQ pojo.
package com.jz.jooq.media.tables.pojos;

public record Playlist(String pid, Integer videoCnt) {
    public String getPid() {
        return pid;
    }

    public Integer getVideoCnt() {
        return videoCnt;
    }
}
