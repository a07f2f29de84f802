/*
 * Writes a student's play records and checks whether a playlist is a daily task for a level; all
 * SQL goes through the shared JdbcTemplate.
 */
package com.jz.jar.media.proxy;

import com.jz.jar.media.enums.DbField;
import com.jz.jooq.media.tables.pojos.Level;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class StudentPlayProxy {
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Values bind by table column order (uid, suid, pid, lid, seconds, day), so lid comes before
     * seconds; level must be non-null.
     */
    public void saveStudentMonthPlay(String uid, String suid, String pid, int seconds, Level level) {
        jdbcTemplate.update("insert into student_month_play values (?, ?, ?, ?, ?, current_date)", uid, suid,
            pid, level.getLid(), seconds);
    }

    /**
     * True when at least one relation row of type everday links the level and the playlist.
     */
    public boolean isTodayTaskPlaylist(String lid, String pid) {
        return jdbcTemplate.queryForObject("select count(*) from playlist_relation where lid = ? and pid = ?"
            + " and type = ?", int.class, lid, pid, DbField.everday.name()) > 0;
    }

    /**
     * Each call adds a new dated row; nothing is updated, so repeated calls on one day produce
     * several rows.
     */
    public void saveStudentTodayPlay(String suid, String pid, Integer videoCnt, int playCnt, String nextWid) {
        jdbcTemplate.update("insert into student_today_play values (?, ?, ?, ?, ?, current_date)", suid, pid,
            videoCnt, playCnt, nextWid);
    }
}
