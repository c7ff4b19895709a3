M = $(HOME)/.m2/repository

test:
	mvn -q test-compile
	mkdir -p target/res/values
	awk '/ class /{t=$$5} / = 0x/{n=$$4; if(t=="style")gsub("_",".",n); print "<public type=\"" t "\" name=\"" n "\" id=\"" substr($$6,1,10) "\"/>"} BEGIN{print "<resources>"} END{print "</resources>"}' \
	  src/main/java/com/brilatia/VegaSensa/R.java > target/res/values/public.xml
	aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res \
	  -I $(M)/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/resources.ap_
	unzip -oq $(M)/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
	unzip -oq target/classes.jar -d target/test-classes
	mvn surefire:test
