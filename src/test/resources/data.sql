insert into student values ('s1', '2020-01-01');
insert into level values ('L1', 0, 99);
insert into playlist_relation values ('L1', 'p1', 'special'), ('L1', 'p1', 'everday');
