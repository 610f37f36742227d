# Unpacks the AARs, links all resources with aapt and compiles Capacitor with the R classes.
set -e
mvn -q dependency:copy-dependencies
mkdir -p target/gen
cap=node_modules/@capacitor/android/capacitor/src/main
res="-S $cap/res"
for a in target/dependency/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' target/dependency/*/res/values/values.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk $res \
  -A src/main/assets -A $cap/assets -F target/app.ap_ -J target/gen -m --custom-package com.getcapacitor.android --extra-packages $pkgs
javac -d target/classes -cp "target/classes:target/dependency/*" $(find $cap/java target/gen -name '*.java')
