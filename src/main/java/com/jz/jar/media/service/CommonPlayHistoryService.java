/*
 * Records which video of a playlist a student has already played, keyed by a string that combines
 * the relation type and the student id.
 */
package com.jz.jar.media.service;

import com.jz.jar.media.enums.DbField;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class CommonPlayHistoryService {
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * For example, special and s1 give "special:s1".
     */
    public String getCommonKey(String suid, DbField field) {
        return field.name() + ":" + suid;
    }

    public boolean isExist(String commonkey, String pid, String wid) {
        return jdbcTemplate.queryForObject("select count(*) from common_play_history where commonkey = ?"
            + " and pid = ? and wid = ?", int.class, commonkey, pid, wid) > 0;
    }

    /**
     * Inserts without checking isExist, so a caller that skips that check can add the same triple
     * twice.
     */
    public void save(String commonkey, String pid, String wid) {
        jdbcTemplate.update("insert into common_play_history values (?, ?, ?)", commonkey, pid, wid);
    }
}
