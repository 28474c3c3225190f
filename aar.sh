# Run by Maven: puts the AARs' classes in target/classes; makes R and Robolectric's resource apk.
set -e
cd target
for aar in aar/*.aar; do
  unzip -qo "$aar" -d "${aar%.aar}"
  for jar in "${aar%.aar}"/classes.jar "${aar%.aar}"/libs/*.jar; do [ ! -f "$jar" ] || unzip -qo "$jar" -d classes; done
done
mkdir -p r
aapt package -m -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S aar/appcompat-v7-23.2.1/res \
  --extra-packages android.support.v7.appcompat -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.apk
