/*
 * Tells whether a playlist is linked to a level as a special playlist.
 */
package com.jz.jar.media.service;

import com.jz.jar.media.enums.DbField;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class PlaylistRelationService {
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Counts matching relation rows of type special; any count above zero gives true, so duplicate
     * rows do not change the result.
     */
    public boolean isSpecialPlaylist(String lid, String pid) {
        return jdbcTemplate.queryForObject("select count(*) from playlist_relation where lid = ? and pid = ?"
            + " and type = ?", int.class, lid, pid, DbField.special.name()) > 0;
    }
}
