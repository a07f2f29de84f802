/*
 * Looks up which level a student belongs to by comparing the student's age with each level's age
 * range.
 */
package com.jz.jar.media.proxy;

import com.jz.jooq.media.tables.pojos.Level;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class StudentLevelProxy {
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Age is the difference of calendar years only, so a student born late in a year already
     * counts as a year older at its start. Returns null for an unknown suid or an age outside
     * every range; overlapping ranges yield whichever row comes first.
     */
    public Level getLevelForAge(String suid) {
        return jdbcTemplate.query("select lid from student join level on extract(year from current_date)"
            + " - extract(year from birthday) between min_age and max_age where suid = ?",
            (rs, i) -> new Level(rs.getString(1)), suid).stream().findFirst().orElse(null);
    }
}
