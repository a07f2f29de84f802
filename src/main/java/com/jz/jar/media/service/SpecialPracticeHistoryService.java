/*
 * Appends a student's special-practice progress for a playlist, which is the video count, the play
 * count and the next video id.
 */
package com.jz.jar.media.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class SpecialPracticeHistoryService {
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Values bind by column order, and every call adds a row.
     */
    public void saveHistory(String suid, String pid, Integer videoCnt, int playCnt, String nextWid) {
        jdbcTemplate.update("insert into special_practice_history values (?, ?, ?, ?, ?)", suid, pid, videoCnt,
            playCnt, nextWid);
    }
}
