VERSION = 1.0.0
JDK = $(shell dirname $$(dirname $$(readlink -f $$(command -v javac))))

all: target/classes target/libjavaupm_button.so

target/classes: src/main/java/seltenia/*.java
	javac -d $@ $^

target/libjavaupm_button.so: src/main/c/javaupm_button.c
	gcc -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux -DVERSION=\"$(VERSION)\" -o $@ $< -lpthread

test: all
	mkdir -p target/gpio
	GPIO_SYSFS=target/gpio java -cp target/classes -Djava.library.path=target -Dversion=$(VERSION) src/test/java/seltenia/ButtonTest.java

.PHONY: all test
