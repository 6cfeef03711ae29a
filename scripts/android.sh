#!/usr/bin/env bash
# Puts the androidx closure of android-deps.txt on the class paths, and links the resources and
# the app's assets with Debian's aapt into the R classes and the .ap_ that Robolectric reads.
# Maven runs it with MVN, its own mvn, and ANDROID_ALL, Robolectric's folder of android-all 15.
set -euo pipefail
out=target/android
mkdir -p $out/r target/classes target/test-classes
if [ ! -e $out/resolved ]; then
  # Maven cannot resolve the androidx POMs transitively: a flat POM with every exclusion resolves.
  {
    echo '<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>android-deps</artifactId><version>1</version><dependencies>'
    grep -v '^#' android-deps.txt | while read -r coords scope; do
      IFS=: read -r g a v type <<<"$coords"
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>${type:-jar}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '</dependencies></project>'
  } > $out/pom.xml
  dep=org.apache.maven.plugins:maven-dependency-plugin:3.8.1
  "$MVN" -B -q -f $out/pom.xml $dep:copy-dependencies -DoutputDirectory=lib
  "$MVN" -B -q -f $out/pom.xml $dep:copy -Dartifact=org.robolectric:android-all:15-robolectric-14663667-2 -DoutputDirectory="$ANDROID_ALL"
  touch $out/resolved
fi
if [ ! -e $out/unpacked ]; then
  rm -rf $out/res-* $out/packages
  grep -v '^#' android-deps.txt | while read -r coords scope; do
    IFS=: read -r g a v type <<<"$coords"
    dest=target/classes; [ "$scope" = test ] && dest=target/test-classes
    file=$out/lib/$a-$v.${type:-jar}
    if [ "${type:-jar}" = aar ]; then
      tmp=$out/aar/$a; rm -rf $tmp; mkdir -p $tmp; unzip -q -o "$file" -d $tmp
      for jar in $tmp/classes.jar $tmp/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -q -o "$jar" -d $dest; fi
      done
      if [ "$scope" != test ] && [ -d $tmp/res ]; then
        mv $tmp/res $out/res-$a
        sed -n 's/.*package="\([^"]*\)".*/\1/p' $tmp/AndroidManifest.xml >> $out/packages
      fi
    else
      unzip -q -o "$file" -d $dest
    fi
  done
  rm -rf target/{classes,test-classes}/{module-info.class,META-INF/versions}
  # framework-res.apk is API 29: drop what aapt v1 cannot link against it.
  find $out -maxdepth 2 -type d -regex '.*/res-[^/]*/[a-z]+-.*v\(3[0-9]\|[4-9][0-9]\)' -exec rm -r {} +
  find $out -path '*/res-*/*.xml' -exec sed -i -e '/android:lStar/d' -e 's/<id name=/<item type="id" name=/g' {} +
  touch $out/unpacked
fi
res=(); for dir in $out/res-*; do res+=(-S "$dir"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  -A src/main/assets -J $out/r -F $out/app.ap_ \
  --extra-packages "$(sort -u $out/packages | grep -vx online.syvero.number | paste -sd:)"
"$JAVA_HOME/bin/javac" --release 17 -nowarn -d target/classes $(find $out/r -name R.java)
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$out/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=online.syvero.number
PROPS
