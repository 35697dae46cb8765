#!/bin/sh -e
npm install
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -types jar aar bundle -retrieve 'lib/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
P=com.getcapacitor.android
for a in lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; cp $d/classes.jar $d.jar
  [ ! -d $d/res ] || S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' $(grep -rl '<id name=' lib/*/res)
mkdir -p target/gen
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S --auto-add-overlay \
  -A src/main/assets -A $C/assets -I lib/android-all-*.jar -J target/gen -F target/app.ap_ --extra-packages $P
rm target/gen/de/mivoro/app/R.java
javac -d target -cp 'lib/*' $(find src/*/java $C/java target/gen -name '*.java')
java -cp 'target:src/test/resources:lib/*' org.junit.runner.JUnitCore de.mivoro.app.MainActivityTest
