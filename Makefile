VERSION = 1.0.0
JDK = $(dir $(realpath $(shell which javac)))..

target/libjavaupm_button.so: src/main/c/javaupm_button.c target/classes
	gcc -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux -DVERSION=\"$(VERSION)\" -o $@ $<

target/classes: src/main/java/seltenia/*.java
	javac -d $@ $^

test: target/libjavaupm_button.so
	mkdir -p target/gpio/gpio7
	GPIO_SYSFS=target/gpio java -cp target/classes -Djava.library.path=target -Dversion=$(VERSION) src/test/java/seltenia/ButtonTest.java
