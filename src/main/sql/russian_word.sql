-- The word book the app opens with createFromAsset. Rebuild the asset from the project root:
--   rm -f src/main/assets/russian_word.db && sqlite3 src/main/assets/russian_word.db < src/main/sql/russian_word.sql
-- Tables and view as Room creates them for ReciteWordDatabase (version 2).
PRAGMA page_size = 1024;
PRAGMA user_version = 2;
BEGIN;
CREATE TABLE IF NOT EXISTS `russian_word` (`classify` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `label` TEXT NOT NULL, `status` INTEGER NOT NULL, `title` TEXT NOT NULL, `value` TEXT NOT NULL, `num` INTEGER NOT NULL, `read_time` INTEGER NOT NULL, `id` INTEGER NOT NULL, `sumRedNum` INTEGER NOT NULL, `allNum` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `russian_word_group` (`classify` TEXT NOT NULL, PRIMARY KEY(`classify`));
CREATE TABLE IF NOT EXISTS `study_plan` (`wordNum` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);
CREATE VIEW `DataTotal` AS SELECT classify, count(1) AS total FROM russian_word GROUP BY classify;
-- classify (group), title (Russian), value (Chinese), label (part of speech); ids follow the row order
INSERT INTO russian_word (classify, title, value, label, create_time, status, num, read_time, sumRedNum, allNum)
SELECT column1, column2, column3, column4, 1700000000000, 0, 0, 0, 0, 0 FROM (VALUES
('а', 'а', '而，可是', '连词'),
('а', 'август', '八月', '名词'),
('а', 'автобус', '公共汽车', '名词'),
('а', 'автор', '作者', '名词'),
('а', 'адвокат', '律师', '名词'),
('а', 'адрес', '地址', '名词'),
('а', 'активный', '积极的', '形容词'),
('а', 'альбом', '相册', '名词'),
('а', 'ананас', '菠萝', '名词'),
('а', 'английский', '英国的；英语的', '形容词'),
('а', 'анекдот', '笑话', '名词'),
('а', 'апельсин', '橙子', '名词'),
('а', 'апрель', '四月', '名词'),
('а', 'аппетит', '食欲', '名词'),
('а', 'аптека', '药店', '名词'),
('а', 'арбуз', '西瓜', '名词'),
('а', 'армия', '军队', '名词'),
('а', 'артист', '演员', '名词'),
('а', 'архитектор', '建筑师', '名词'),
('а', 'атмосфера', '大气；气氛', '名词'),
('а', 'аудитория', '教室', '名词'),
('а', 'аэропорт', '机场', '名词'),
('б', 'бабушка', '奶奶；外婆', '名词'),
('б', 'багаж', '行李', '名词'),
('б', 'банк', '银行', '名词'),
('б', 'бежать', '跑', '动词'),
('б', 'белый', '白色的', '形容词'),
('б', 'берег', '岸', '名词'),
('б', 'бесплатно', '免费地', '副词'),
('б', 'библиотека', '图书馆', '名词'),
('б', 'бизнес', '生意', '名词'),
('б', 'билет', '票', '名词'),
('б', 'благодарить', '感谢', '动词'),
('б', 'близко', '近', '副词'),
('б', 'болеть', '生病', '动词'),
('б', 'больница', '医院', '名词'),
('б', 'большой', '大的', '形容词'),
('б', 'брат', '兄弟', '名词'),
('б', 'брать', '拿', '动词'),
('б', 'будущее', '未来', '名词'),
('б', 'бумага', '纸', '名词'),
('б', 'бутылка', '瓶子', '名词'),
('б', 'быстро', '快', '副词'),
('б', 'быть', '是；在', '动词'),
('в', 'вагон', '车厢', '名词'),
('в', 'важный', '重要的', '形容词'),
('в', 'ваш', '你们的；您的', '代词'),
('в', 'весна', '春天', '名词'),
('в', 'ветер', '风', '名词'),
('в', 'вечер', '晚上', '名词'),
('в', 'вещь', '东西', '名词'),
('в', 'взять', '拿', '动词'),
('в', 'видеть', '看见', '动词'),
('в', 'вилка', '叉子', '名词'),
('в', 'вкусный', '好吃的', '形容词'),
('в', 'вместе', '一起', '副词'),
('в', 'вода', '水', '名词'),
('в', 'возраст', '年龄', '名词'),
('в', 'вокзал', '火车站', '名词'),
('в', 'вопрос', '问题', '名词'),
('в', 'врач', '医生', '名词'),
('в', 'время', '时间', '名词'),
('в', 'всегда', '总是', '副词'),
('в', 'вчера', '昨天', '副词'),
('в', 'высокий', '高的', '形容词'),
('в', 'выход', '出口', '名词'));
INSERT INTO russian_word_group (classify) SELECT DISTINCT classify FROM russian_word;
COMMIT;
