# Builds src/main/assets/AreaCodeDB.db3, the area-code table AreaSelectionModel reads.
import sqlite3, os
p=os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'assets', 'AreaCodeDB.db3')
if os.path.exists(p): os.remove(p)
rows=[('86','中国','China','Z','C'),('852','中国香港','Hong Kong','Z','H'),('853','中国澳门','Macao','Z','M'),
('1','美国','United States','M','U'),('1','加拿大','Canada','J','C'),('44','英国','United Kingdom','Y','U'),
('49','德国','Germany','D','G'),('33','法国','France','F','F'),('39','意大利','Italy','Y','I'),('34','西班牙','Spain','X','S'),
('81','日本','Japan','R','J'),('82','韩国','South Korea','H','S'),('65','新加坡','Singapore','X','S'),('60','马来西亚','Malaysia','M','M'),
('66','泰国','Thailand','T','T'),('84','越南','Vietnam','Y','V'),('91','印度','India','Y','I'),('61','澳大利亚','Australia','A','A'),
('64','新西兰','New Zealand','X','N'),('7','俄罗斯','Russia','E','R'),('55','巴西','Brazil','B','B'),('52','墨西哥','Mexico','M','M'),
('971','阿联酋','United Arab Emirates','A','U'),('27','南非','South Africa','N','S')]
db=sqlite3.connect(p)
db.execute('CREATE TABLE android_metadata (locale TEXT)')
db.execute("INSERT INTO android_metadata VALUES ('en_US')")
db.execute('CREATE TABLE area_info (id TEXT PRIMARY KEY, code TEXT, name_cn TEXT, name_en TEXT, index_cn TEXT, index_en TEXT)')
for i,r in enumerate(rows): db.execute('INSERT INTO area_info VALUES (?,?,?,?,?,?)',(str(i+1),)+r)
db.commit(); db.execute('VACUUM'); db.close()
