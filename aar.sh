# Unpacks each AAR: classes to target/classes, res into one aapt run for R and target/app.apk.
set -e
res= packages=
for aar; do
  dir=target/aar/$(basename $aar .aar)
  mkdir -p $dir && unzip -qo $aar -d $dir
  [ ! -f $dir/classes.jar ] || unzip -qo $dir/classes.jar -d target/classes
  [ ! -d $dir/res ] || res="$res -S $dir/res"
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
mkdir -p target/r
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/app.apk --extra-packages ${packages#:}
