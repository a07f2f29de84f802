/*
 * Runs the play-task flow against the database and checks totals in the play tables.
 * @Transactional rolls back each test, so sums never include rows written by the other test.
 */
package com.jz.jar.media.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jz.jooq.media.tables.pojos.MediaVideo;
import com.jz.jooq.media.tables.pojos.Playlist;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
@SpringBootApplication(scanBasePackages = "com.jz.jar.media")
class PlayTaskProxyTest {
    @Autowired
    private PlayTaskProxy playTaskProxy;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Playlist p1 with 10 videos; video w1 lasts 300 seconds.
     */
    private final Playlist playlist = new Playlist("p1", 10);
    private final MediaVideo video = new MediaVideo("w1", 300);

    private int count(String sql) {
        return jdbcTemplate.queryForObject(sql, int.class);
    }

    @Test
    void completePlayTask() {
        // The two identical calls check how a repeated play of w1 is counted.
        playTaskProxy.completePlayTask("u1", "s1", playlist, video, -1, "w2");
        playTaskProxy.completePlayTask("u1", "s1", playlist, video, -1, "w2");
        playTaskProxy.completePlayTask("u1", "s1", playlist, new MediaVideo("w2", 200), 50, "w3");
        // Student nobody presumably has no level, so this call is expected to add no play seconds.
        playTaskProxy.completePlayTask("u2", "nobody", playlist, video, -1, "w2");
        // The expected 650 equals 300 + 300 + 50, that is w1's duration twice plus the 50 passed
        // with w2.
        assertEquals(650, count("select sum(seconds) from student_month_play"));
        assertEquals(1, count("select count(*) from special_practice_history"));
        assertEquals(1, count("select count(*) from student_today_play"));
    }

    @Test
    void lessonCompleteMonthPlayTask() {
        playTaskProxy.lessonCompleteMonthPlayTask("u1", "s1", playlist, video, 120);
        assertEquals(120, count("select sum(seconds) from student_month_play"));
        // A lesson completion records the given 120 seconds but adds no special-practice history.
        assertEquals(0, count("select count(*) from special_practice_history"));
    }
}
