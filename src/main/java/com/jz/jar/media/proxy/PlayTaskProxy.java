package com.jz.jar.media.proxy;

import com.jz.common.utils.text.StringTools;
import com.jz.jar.media.enums.DbField;
import com.jz.jar.media.service.CommonPlayHistoryService;
import com.jz.jar.media.service.PlaylistRelationService;
import com.jz.jar.media.service.SpecialPracticeHistoryService;
import com.jz.jooq.media.tables.pojos.Level;
import com.jz.jooq.media.tables.pojos.MediaVideo;
import com.jz.jooq.media.tables.pojos.Playlist;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Lazy
@Service
public class PlayTaskProxy {
    @Autowired
    private PlaylistRelationService playlistRelationService;
    @Autowired
    private SpecialPracticeHistoryService specialPracticeHistoryService;
    @Autowired
    private CommonPlayHistoryService commonPlayHistoryService;

    @Autowired
    private StudentLevelProxy studentLevelProxy;
    @Autowired
    private StudentPlayProxy studentPlayProxy;

    /**
     * 月度播放 特殊练习 每日练习
     * 
     * @param playLength -1：完整的播放
     */
    public void completePlayTask(String uid, String suid, Playlist playlist, MediaVideo video,
        int playLength, String nextWid) {
        Level level = studentLevelProxy.getLevelForAge(suid);
        // A student with no level for their age gets no monthly, special or daily credit.
        if (null == level) {
            return;
        }
        monthPlayTask(uid, suid, playlist, video, playLength, level);
        specialPracticePlayTask(suid, playlist, level, playLength, video.getWid(), nextWid);
        todayPlayTask(suid, level, playlist, video.getWid(), nextWid, playLength);
    }

    public void lessonCompleteMonthPlayTask(String uid, String suid, Playlist playlist, MediaVideo video,
        int playLength) {
        Level level = studentLevelProxy.getLevelForAge(suid);
        if (null == level) {
            return;
        }
        monthPlayTask(uid, suid, playlist, video, playLength, level);
    }

    private void monthPlayTask(String uid, String suid, Playlist playlist, MediaVideo video,
        int playLength, Level level) {
        // -1 marks a complete play, so the video's full duration is credited; a complete
        // 300-second video adds 300, while a partial play adds exactly playLength.
        int seconds = playLength == -1 ? video.getDuration() : playLength;
        studentPlayProxy.saveStudentMonthPlay(uid, suid, playlist.getPid(), seconds, level);
    }

    private void specialPracticePlayTask(String suid, Playlist playlist, Level level, int playLength,
        String wid, String nextWid) {
        // Only complete plays by a non-blank suid count; partial plays still reach the monthly
        // total.
        if (StringTools.isEmptyAndBlank(suid) || playLength != -1) {
            return;
        }
        if (!playlistRelationService.isSpecialPlaylist(level.getLid(), playlist.getPid())) {
            return;
        }
        String commonkey = commonPlayHistoryService.getCommonKey(suid, DbField.special);
        // If this video was already recorded for the student and playlist under the special key,
        // stop here, so replays count only once toward special practice.
        if (commonPlayHistoryService.isExist(commonkey, playlist.getPid(), wid)) {
            return;
        }
        // The marker is written before progress, which advances one video at a time.
        commonPlayHistoryService.save(commonkey, playlist.getPid(), wid);
        specialPracticeHistoryService.saveHistory(suid, playlist.getPid(), playlist.getVideoCnt(), 1,
            nextWid);
    }

    private void todayPlayTask(String suid, Level level, Playlist playlist, String wid,
        String nextWid, int playLength) {
        if (StringTools.isEmptyAndBlank(suid) || playLength != -1) {
            return;
        }
        if (!studentPlayProxy.isTodayTaskPlaylist(level.getLid(), playlist.getPid())) {
            return;
        }
        String commonkey = commonPlayHistoryService.getCommonKey(suid, DbField.everday);
        // The daily task uses its own key, so one complete play can count once for daily and once
        // for special practice.
        if (commonPlayHistoryService.isExist(commonkey, playlist.getPid(), wid)) {
            return;
        }
        commonPlayHistoryService.save(commonkey, playlist.getPid(), wid);
        studentPlayProxy.saveStudentTodayPlay(suid, playlist.getPid(), playlist.getVideoCnt(), 1,
            nextWid);
    }

}
