create table student (suid varchar(32), birthday date);
create table level (lid varchar(32), min_age int, max_age int);
create table playlist_relation (lid varchar(32), pid varchar(32), type varchar(32));
create table common_play_history (commonkey varchar(64), pid varchar(32), wid varchar(32));
create table special_practice_history (suid varchar(32), pid varchar(32), video_cnt int, play_cnt int, next_wid varchar(32));
create table student_today_play (suid varchar(32), pid varchar(32), video_cnt int, play_cnt int, next_wid varchar(32), day date);
create table student_month_play (uid varchar(32), suid varchar(32), pid varchar(32), lid varchar(32), seconds int, day date);
